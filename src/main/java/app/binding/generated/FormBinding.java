/*
 * Base class for a login form. It exposes the login button, the name and password fields, the
 * password status image, and the forgot-password, phone-login and register texts. A subclass
 * supplies every view of the form in a fixed argument order. The constructor copies the views it
 * keeps into these fields.
 */
package app.binding.generated;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    public final Button btLogin;
    public final EditText etName;
    public final EditText etPassword;
    public final TextView forgetPwd;
    public final ImageView ivPasswordstatus;
    public final TextView phoneLogin;
    public final TextView registerTV;


    /**
     * The two ImageView parameters are adjacent, so swapping them at a call site still compiles
     * but points ivPasswordstatus at the other image.
     */
    public FormBinding(Object dataBindingComponent, View root, int localFieldCount
        , Button btLogin
        , EditText etName
        , EditText etPassword
        , TextView forgetPwd
        , ImageView imageView
        , ImageView ivPasswordstatus
        , TextView phoneLogin
        , TextView registerTV
        , TextView textView3
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.btLogin = btLogin;
        this.etName = etName;
        this.etPassword = etPassword;
        this.forgetPwd = forgetPwd;
        // Only the second image view is kept as ivPasswordstatus.
        this.ivPasswordstatus = ivPasswordstatus;
        this.phoneLogin = phoneLogin;
        this.registerTV = registerTV;
    }

}
