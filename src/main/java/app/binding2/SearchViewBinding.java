/*
 * Wraps the library's search bar layout: a LinearLayout root with a back icon, the search
 * EditText, a clear icon and a cancel text. All three entry points lead to one path. The
 * one-argument inflate calls the three-argument one with no parent, which inflates view_search and
 * hands the root to bind, and bind looks up all four children by id.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telrilor.library.R;

/**
 * View binding of the library layout view_search, which LyfSearchView shows.
 */
public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final TextView cancelSearch;

  private SearchViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv, @NonNull EditText searchEt, @NonNull ImageView clearBtn, @NonNull TextView cancelSearch) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.searchEt = searchEt;
    this.clearBtn = clearBtn;
    this.cancelSearch = cancelSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a parent, and it is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // Lookups use the library's R ids, which match the library layout inflated above.
    ImageView backIv = ViewBindings.findChildViewById(rootView, R.id.back_iv);
    EditText searchEt = ViewBindings.findChildViewById(rootView, R.id.searchEt);
    ImageView clearBtn = ViewBindings.findChildViewById(rootView, R.id.clearBtn);
    TextView cancelSearch = ViewBindings.findChildViewById(rootView, R.id.cancelSearch);
    // If any of the four is missing, bind fails, so all public fields are non-null once a binding
    // exists.
    if (backIv == null || searchEt == null || clearBtn == null || cancelSearch == null) {
      throw new NullPointerException("Missing required view in view_search");
    }
    return new SearchViewBinding((LinearLayout) rootView, backIv, searchEt, clearBtn, cancelSearch);
  }
}
