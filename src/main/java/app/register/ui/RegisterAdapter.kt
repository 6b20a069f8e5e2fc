/*
 * Builds a registration form with one row per RegisterBasicTitle, showing each field's value from
 * a Register. The rows come in three kinds: typed text, tap-to-choose and amount input. Edits and
 * taps are forwarded with the row's title to an optional RegisterFieldListener. The form is
 * redrawn whenever update supplies a new Register.
 */
package app.register.ui

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrilor.synergy.R
import com.telrilor.synergy.models.register.Register
import com.telrilor.synergy.models.register.RegisterBasicTitle
import ui.helper.TextChangeWatcher
class RegisterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface RegisterFieldListener {
        fun onTextChanged(text: String, registerTitle: RegisterBasicTitle)
        fun onTitleClicked(registerTitle: RegisterBasicTitle)
    }

    private var register: Register = Register()
    /**
     * Built from the enum's declaration order, so the number and order of rows follow the enum
     * exactly.
     */
    val titles: List<RegisterBasicTitle> = RegisterBasicTitle.values().toList()

    private fun inflateView(context: Context, viewGroup: ViewGroup, layout: Int): View =
        LayoutInflater.from(context).inflate(layout, viewGroup, false)

    var listener: RegisterFieldListener? = null

    /**
     * Replaces the whole data source and rebinds every row, so each field's text and hint come
     * from the new Register.
     */
    fun update(register: Register) {
        this.register = register
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = titles.size

    /**
     * The title's viewType picks the row kind. onCreateViewHolder maps 1 to a text row, 2 to a
     * click row and any other value to an edit row.
     */
    override fun getItemViewType(position: Int): Int = titles[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Without this, a reused holder would keep the TextWatcher added by an earlier bind and
        // report typing under the wrong title. It would also keep a password or phone input
        // setting from another row.
        holder.setIsRecyclable(false)
        // These three titles hide their section heading with INVISIBLE, which keeps the heading's
        // space so the layout does not shift. Every other title shows its heading.
        val subVisibility = if (titles[position] in arrayOf(RegisterBasicTitle.TITLE_LOCAL,
                RegisterBasicTitle.TITLE_POSTAL_CODE,
                RegisterBasicTitle.TITLE_MAIL
            )
        ) View.INVISIBLE else View.VISIBLE
        if (holder is TextFieldViewHolder) {
            val title = titles[position]
            if (title == RegisterBasicTitle.TITLE_PWD) {
                holder.valueText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            if (title == RegisterBasicTitle.TITLE_CONTACT_PHONE || title == RegisterBasicTitle.TITLE_COMPANY_PHONE) {
                holder.valueText.inputType = InputType.TYPE_CLASS_PHONE
            }
            holder.titleText.visibility = subVisibility
            holder.subtitleText.text = titles[position].title

            // When getContentByTitle returns the literal "请输入", that string becomes the hint and
            // the field stays empty. Any other content is set as the field's text.
            if (register.getContentByTitle(title) != "请输入") holder.valueText.text = register.getContentByTitle(title)
            else holder.valueText.hint = register.getContentByTitle(title)
            // The listener is read when the text changes, not when the row is bound, so it may be
            // assigned after binding. Each change sends the full text and this row's title.
            holder.valueText.addTextChangedListener(TextChangeWatcher({ listener?.onTextChanged(it.toString(), title) }))

        }
        if (holder is ClickFieldViewHolder) {
            val title = titles[position]
            holder.labelText.text = title.title
            // Click rows never edit text themselves. A tap only reports the title, so the listener
            // must apply the choice and call update to show it.
            holder.container.setOnClickListener { listener?.onTitleClicked(title) }
            holder.valueText.text = register.getContentByTitle(title)
            holder.titleText.visibility = subVisibility
        }
        if (holder is EditFieldViewHolder) {
            val title = titles[position]
            if (title == RegisterBasicTitle.TITLE_CAPITAL) {
                holder.inputField.inputType = InputType.TYPE_CLASS_NUMBER
            }
            holder.titleText.visibility = subVisibility
            holder.labelText.text = title.title
            // The Register's currency is shown next to the amount field on every edit row.
            holder.currencyText.text = register.currency
            if (register.getContentByTitle(title) != "请输入") holder.inputField.setText(register.getContentByTitle(title))
            else holder.inputField.hint = register.getContentByTitle(title)
            holder.container.setOnClickListener { listener?.onTitleClicked(title) }
            holder.inputField.addTextChangedListener(TextChangeWatcher({ listener?.onTextChanged(it.toString(), title) }))
        }
    }

    /**
     * The second parameter receives the view type from getItemViewType. Each call inflates all
     * three layouts but returns a holder for only the one that type selects.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val textFieldView = inflateView(parent.context, parent, R.layout.item_register_fill_text)
        val clickFieldView = inflateView(parent.context, parent, R.layout.item_register_click_select)
        val editFieldView = inflateView(parent.context, parent, R.layout.item_register_edit_field)
        return when (position) {
            1 -> TextFieldViewHolder(textFieldView)

            2 -> ClickFieldViewHolder(clickFieldView)

            else -> EditFieldViewHolder(editFieldView)
        }
    }

    inner class TextFieldViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.tv_fill_title)
        val subtitleText: TextView = view.findViewById(R.id.tv_fill_subtitle)
        val valueText: TextView = view.findViewById(R.id.tv_fill_value)
    }

    inner class ClickFieldViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.tv_title)
        val labelText: TextView = view.findViewById(R.id.tv_label)
        val container: LinearLayout = view.findViewById(R.id.ll_label_container)
        val valueText: TextView = view.findViewById(R.id.tv_label_value)
    }

    inner class EditFieldViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.tv_edit_title)
        val labelText: TextView = view.findViewById(R.id.tv_edit_label)
        val container: LinearLayout = view.findViewById(R.id.ll_edit_container)
        val currencyText: TextView = view.findViewById(R.id.tv_currency)
        val inputField: EditText = view.findViewById(R.id.et_title_label)
    }
}
