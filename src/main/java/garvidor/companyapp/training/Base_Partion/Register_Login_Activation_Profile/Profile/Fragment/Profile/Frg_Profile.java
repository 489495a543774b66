/*
 * Builds the profile screen and keeps it in step with the server. onCreateView injects, binds,
 * gives the pager two Frg_MyPayments pages (payments, then wallet), hooks the tab strip to the
 * pager and calls loadProfile. loadProfile stores the reply's user in a field and in
 * ClsSharedPreference, then fills the views; the edit dialog, shown as a child, calls loadProfile
 * again after a change. Logout asks for confirmation, calls the logout endpoint and, on its reply,
 * hands off to ServerErrorHelper.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.wang.avi.AVLoadingIndicatorView;

import app.util.ServerErrorHelper;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ApiCall;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.MyPayments.Frg_MyPayments;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter.Adapter_ProfileTab;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.devices.Dialog_Device;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/** The signed-in user: picture, name, mobile and wallet; editing, devices, log out; payments and wallet tabs. */
public class Frg_Profile extends Fragment {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.iv_avatar)
    public ImageView iv_avatar;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_mobile)
    public TextView tv_mobile;
    @BindView(R.id.tv_wallet)
    public TextView tv_wallet;
    @BindView(R.id.pb_profile)
    public AVLoadingIndicatorView pb_profile;
    @BindView(R.id.rtl_tabs)
    public RecyclerTabLayout rtl_tabs;
    @BindView(R.id.vp_profile)
    public ViewPager vp_profile;

    /**
     * Collects this view's requests so onDestroyView can drop their pending replies.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    /**
     * Null until the first profile reply arrives, so tv_edit ignores taps until then.
     */
    private Ser_User_Show.Data user;
    /**
     * A field rather than a local, because the button lambdas passed to its constructor must refer
     * to the dialog itself to dismiss it.
     */
    private Dialog_Custom dialogLogout;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frg_profile, container, false);
        ((Global) requireActivity().getApplication()).getGitHubComponent().inject_profile(this);
        ButterKnife.bind(this, view);
        sharedPreference = new ClsSharedPreference(requireContext());
        // The child fragment manager owns the nested pages, and with this behaviour only the
        // visible page reaches the resumed state.
        vp_profile.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives the payments list and position 1 the wallet history, matching
                // the titles below.
                return Frg_MyPayments.newInstance(position == 1);
            }

            @Override
            public int getCount() {
                // getItem and getPageTitle only tell position 0 apart from the rest, so a third
                // page would repeat the wallet page.
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "My payments" : "Wallet";
            }
        });
        // Comes after setAdapter, because the tab adapter reads the pager's adapter for its count
        // and titles.
        rtl_tabs.setUpWithAdapter(new Adapter_ProfileTab(getContext(), vp_profile));
        loadProfile();
        return view;
    }

    /**
     * Public so Dialog_EditProfile can refresh this screen after an edit, a picture upload or a
     * picture removal.
     */
    public void loadProfile() {
        disposable.add(ApiCall.run(getActivity(), retrofitApiInterface.show(sharedPreference.get_api_token(),
                sharedPreference.get_uuid(), Global.DIVICE_OS, 1), pb_profile, body -> {
            user = body.getData();
            // The name, gender and wallet are written to shared preferences as well as shown.
            sharedPreference.updateUser(user.getFirst_name(), user.getLast_name());
            sharedPreference.setgender(user.getGender());
            sharedPreference.setWallet(user.getWallet());
            tv_name.setText(user.getFirst_name() + " " + user.getLast_name());
            tv_mobile.setText(user.getMobile());
            tv_wallet.setText(new Number_Formater_Aln().GetMoneyFormat(user.getWallet()) + " Toman");
            // A null or empty avatar loads null, so Glide shows the placeholder; otherwise the
            // relative path is joined to the stored file URL.
            Glide.with(this).load(user.getAvatar() == null || user.getAvatar().isEmpty() ? null
                    : sharedPreference.get_file_url() + user.getAvatar())
                    .placeholder(R.drawable.ic_user_placeholder).into(iv_avatar);
        }));
    }

    @OnClick(R.id.tv_edit)
    public void tv_edit() {
        // Shown on the child fragment manager, so the dialog's getParentFragment is this fragment
        // and its refresh call reaches loadProfile.
        if (user != null) Dialog_EditProfile.newInstance(user).show(getChildFragmentManager(), "edit_profile");
    }

    @OnClick(R.id.tv_devices)
    public void tv_devices() {
        new Dialog_Device().show(getChildFragmentManager(), "devices");
    }

    @OnClick(R.id.tv_logout)
    public void tv_logout() {
        dialogLogout = new Dialog_Custom(getContext(), v -> {
            // The confirm button closes the dialog first, then sends the logout request with the
            // device id and MAC address.
            dialogLogout.dismiss();
            disposable.add(ApiCall.run(getActivity(), retrofitApiInterface.logout(sharedPreference.get_uuid(),
                    sharedPreference.get_api_token(), Global.getDeviceId(getContext()), Global.getMacAddr(),
                    Global.DIVICE_OS, 1), pb_profile, body -> ServerErrorHelper.logoutAndOpenSplash(null, requireActivity())));
        }, v -> dialogLogout.dismiss());
        dialogLogout.setTitle("Log out");
        dialogLogout.setMessag("Log out of your account on this device?");
        dialogLogout.setOkText("Log out");
        dialogLogout.setCancelText("Cancel");
        dialogLogout.show();
    }

    @Override
    public void onDestroyView() {
        // clear keeps the container usable if the view is recreated.
        disposable.clear();
        super.onDestroyView();
    }
}
