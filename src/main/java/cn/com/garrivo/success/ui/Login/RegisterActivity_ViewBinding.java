/*
 * Connects RegisterActivity's two annotated ImageViews. Each is looked up by id under a root view,
 * stored in the activity field and in a local reference, and given a debouncing listener that
 * calls onViewClicked. unbind reverses this and works only once.
 */
package cn.com.garrivo.success.ui.Login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.garrivo.success.R;

public class RegisterActivity_ViewBinding implements Unbinder {

    private RegisterActivity target;

    private View clearPhoneView;

    private View pwdIsshowView;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the root, so views anywhere in the activity's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted description if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.register_clear_phone, "field 'mRegisterClearPhone' and method 'onViewClicked'");
        target.mRegisterClearPhone = Utils.castView(view, R.id.register_clear_phone, "field 'mRegisterClearPhone'", ImageView.class);
        clearPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_pwd_isshow, "field 'mRegisterPwdIsshow' and method 'onViewClicked'");
        target.mRegisterPwdIsshow = Utils.castView(view, R.id.register_pwd_isshow, "field 'mRegisterPwdIsshow'", ImageView.class);
        pwdIsshowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // After the first unbind the target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRegisterClearPhone = null;
        target.mRegisterPwdIsshow = null;

        // Removing the listeners stops the views from calling back into the released activity.
        clearPhoneView.setOnClickListener(null);
        clearPhoneView = null;
        pwdIsshowView.setOnClickListener(null);
        pwdIsshowView = null;
    }
}
