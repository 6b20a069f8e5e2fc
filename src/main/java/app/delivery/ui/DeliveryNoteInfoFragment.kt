/*
 * Header fragment for a single receiver that binds the receiver and the sender name from its
 * arguments and embeds a child list chosen by the type argument. Type 2 shows the receiver notes,
 * type 3 the execute-note info, and type 1 or any other value the note list. Every child gets the
 * same receiver under the data key. Back presses are forwarded to whoever sets onBackClick.
 */
package app.delivery.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import app.viewmodel2.BaseViewModel
import app.binding.ReceiverPanelBinding
import app.ui.fragment.BaseBindingFragment
import ui.helper.setViewClickListener as setOnClick
import com.telrilor.storedeliverydriver.R
import com.telrilor.storedeliverydriver.fragments.ExecuteDeliveryNoteInfoFragment
import com.telrilor.storedeliverydriver.models.Receiver

typealias ReceiverAction = () -> Unit

class DeliveryNoteInfoFragment : BaseBindingFragment<BaseViewModel, ReceiverPanelBinding>() {
  override val layoutId: Int = R.layout.fragment_delivery_note_info

  override fun provideViewModel(): Lazy<BaseViewModel> = viewModels()

  private val senderArg by lazy {
    arguments?.getString("sender")
  }

  private val typeArg by lazy {
    // Missing arguments or a missing type key both give 0, which falls to the else branch and
    // selects the default note list.
    arguments?.getInt("type") ?: 0
  }

  private val receiverArg by lazy {
    arguments?.getParcelable<Receiver>("data")
  }

  /**
   * Set by the host; while it is null, pressing back does nothing.
   */
  var onBackClick: ReceiverAction? = null

  private fun getReceiver(): Receiver? {
    return receiverArg
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.setReceiver(getReceiver())
    binding.setReceiverName(senderArg)
    binding.back.setOnClick {
      onBackClick?.invoke()
    }

    // A child is built on every view creation, but it is only added when the tag check below finds
    // no existing one.
    val fragment: Fragment = when (typeArg) {
      1 -> DeliveryNoteListFragment().apply {
        Bundle().apply {
          putParcelable("data", getReceiver())
        }.also {
          arguments = it
        }
      }
      2 -> DeliveryNoteReceiverFragment().apply {
        Bundle().apply {
          putParcelable("data", getReceiver())
        }.also {
          arguments = it
        }
      }
      3 -> ExecuteDeliveryNoteInfoFragment().apply {
        Bundle().apply {
          putParcelable("data", getReceiver())
        }.also {
          arguments = it
        }
      }
      else -> DeliveryNoteListFragment().apply {
        Bundle().apply {
          putParcelable("data", getReceiver())
        }.also {
          arguments = it
        }
      }
    }

    // Added under the "list" tag into list_layout only when no child with that tag exists yet, so a
    // recreated view keeps the restored instance.
    if (childFragmentManager.findFragmentByTag("list") == null) {
      childFragmentManager.commit {
        add(R.id.list_layout, fragment, "list")
        show(fragment)
      }
    }
  }
}
