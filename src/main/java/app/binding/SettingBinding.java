/*
 * Connects the settings screen's clickable items to methods of a SettingActivity. setActivity
 * stores the activity and marks it dirty. executeBindings then gives each of five views a listener
 * object that holds the activity and forwards onClick to one activity method. The listener objects
 * are kept in fields and created on first use, so later binds only change the activity they point
 * to. The dataBinding tag id comes from the library's R, and no per-view id map is used.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SettingBinding extends AbstractSettingBinding {

    // views
    public final com.telrilor.storedeliverydriver.widgets.ItemView serviceAgreementItem;
    public final com.telrilor.storedeliverydriver.widgets.ItemView notificationItem;
    public final com.telrilor.storedeliverydriver.widgets.ItemView resetPwdItem;
    public final android.widget.TextView logoutText;
    // listeners, created once and reused
    public app.binding.SettingBinding.ServiceAgreementClickListener serviceAgreementListener;
    /**
     * Each listener field stays null until executeBindings first runs with a non-null activity;
     * after that the same object is reused.
     */
    public app.binding.SettingBinding.LogoutClickListener logoutListener;
    public app.binding.SettingBinding.UpdateClickListener updateListener;
    public app.binding.SettingBinding.NotificationOptionClickListener notificationListener;
    public app.binding.SettingBinding.ResetPasswordClickListener resetPwdListener;

    public SettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so only the tagged slots 0 to 5 are filled: the root and five
        // clickable views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private SettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the update item, is stored by the base class; the other four items are kept in
        // this class's fields.
        super(bindingComponent, root, 0
            , (com.telrilor.storedeliverydriver.widgets.ItemView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.serviceAgreementItem = (com.telrilor.storedeliverydriver.widgets.ItemView) bindings[2];
        this.serviceAgreementItem.setTag(null);
        this.notificationItem = (com.telrilor.storedeliverydriver.widgets.ItemView) bindings[3];
        this.notificationItem.setTag(null);
        this.resetPwdItem = (com.telrilor.storedeliverydriver.widgets.ItemView) bindings[4];
        this.resetPwdItem.setTag(null);
        this.logoutText = (android.widget.TextView) bindings[5];
        this.logoutText.setTag(null);
        // updateItem is the base-class field, already assigned by the super call above.
        this.updateItem.setTag(null);
        // Storing the binding on the root under the library's dataBinding id lets it be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 2, so a full invalidate reattaches all five listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivity(com.telrilor.storedeliverydriver.activities.SettingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed.
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the activity variable, the number setVariable checks.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled; other ids return false.
        if (1 == variableId) {
            setActivity((com.telrilor.storedeliverydriver.activities.SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setActivity or invalidateAll starts a new
        // bind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock so a concurrent setActivity schedules
            // its own pass.
            mDirtyFlags = 0;
        }
        app.binding.SettingBinding.UpdateClickListener activityOnUpdateAndroidViewViewOnClickListener = null;
        app.binding.SettingBinding.NotificationOptionClickListener activityOnNotificationOptionAndroidViewViewOnClickListener = null;
        com.telrilor.storedeliverydriver.activities.SettingActivity activity = this.mActivity;
        app.binding.SettingBinding.ServiceAgreementClickListener ActivityServiceAgreementActivityAndroidViewViewOnClickListener = null;
        app.binding.SettingBinding.ResetPasswordClickListener activityOnResetPwdAndroidViewViewOnClickListener = null;
        app.binding.SettingBinding.LogoutClickListener ActivityLogoutActivityAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity every listener local stays null, so the views below are
                // given null click listeners.
                if (activity != null) {
                    // read (activity::serviceAgreement)
                    ActivityServiceAgreementActivityAndroidViewViewOnClickListener = (serviceAgreementListener == null) ? (serviceAgreementListener = new app.binding.SettingBinding.ServiceAgreementClickListener()) : serviceAgreementListener;
                    // Reuse keeps one listener object per view. Only its target is replaced, so
                    // after setActivity with a new activity the same attached listener calls the
                    // newer one.
                    ActivityServiceAgreementActivityAndroidViewViewOnClickListener.value = activity;
                    // read (activity::logout)
                    ActivityLogoutActivityAndroidViewViewOnClickListener = (logoutListener == null) ? (logoutListener = new app.binding.SettingBinding.LogoutClickListener()) : logoutListener;
                    ActivityLogoutActivityAndroidViewViewOnClickListener.value = activity;
                    // read (activity::update)
                    activityOnUpdateAndroidViewViewOnClickListener = (updateListener == null) ? (updateListener = new app.binding.SettingBinding.UpdateClickListener()) : updateListener;
                    activityOnUpdateAndroidViewViewOnClickListener.value = activity;
                    // read (activity::notificationOption)
                    activityOnNotificationOptionAndroidViewViewOnClickListener = (notificationListener == null) ? (notificationListener = new app.binding.SettingBinding.NotificationOptionClickListener()) : notificationListener;
                    activityOnNotificationOptionAndroidViewViewOnClickListener.value = activity;
                    // read (activity::resetPwd)
                    activityOnResetPwdAndroidViewViewOnClickListener = (resetPwdListener == null) ? (resetPwdListener = new app.binding.SettingBinding.ResetPasswordClickListener()) : resetPwdListener;
                    activityOnResetPwdAndroidViewViewOnClickListener.value = activity;
            }
        }
        // Same mask as above, so the listeners attached here are the ones just prepared, or null
        // when there is no activity.
        if ((dirtyFlags & 0x3L) != 0) {

            this.serviceAgreementItem.setOnClickListener(ActivityServiceAgreementActivityAndroidViewViewOnClickListener);
            this.notificationItem.setOnClickListener(activityOnNotificationOptionAndroidViewViewOnClickListener);
            this.resetPwdItem.setOnClickListener(activityOnResetPwdAndroidViewViewOnClickListener);
            this.logoutText.setOnClickListener(ActivityLogoutActivityAndroidViewViewOnClickListener);
            this.updateItem.setOnClickListener(activityOnUpdateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ServiceAgreementClickListener implements android.view.View.OnClickListener{
        /**
         * Set by executeBindings before this listener is handed to a view; it is only created when
         * the activity is non-null.
         */
        public com.telrilor.storedeliverydriver.activities.SettingActivity value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on serviceAgreementItem to the activity, passing the clicked view.
            this.value.serviceAgreement(arg0); 
        }
    }
    public static class LogoutClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the activity that receives logout clicks; replaced on each bind with a non-null
         * activity.
         */
        public com.telrilor.storedeliverydriver.activities.SettingActivity value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on logoutText to the activity with the clicked view.
            this.value.logout(arg0); 
        }
    }
    public static class UpdateClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the activity that receives update clicks.
         */
        public com.telrilor.storedeliverydriver.activities.SettingActivity value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on updateItem to the activity with the clicked view.
            this.value.update(arg0); 
        }
    }
    public static class NotificationOptionClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the activity that receives notification option clicks.
         */
        public com.telrilor.storedeliverydriver.activities.SettingActivity value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on notificationItem to the activity with the clicked view.
            this.value.notificationOption(arg0); 
        }
    }
    public static class ResetPasswordClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the activity that receives reset password clicks.
         */
        public com.telrilor.storedeliverydriver.activities.SettingActivity value;

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards a click on resetPwdItem to the activity with the clicked view.
            this.value.resetPwd(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
