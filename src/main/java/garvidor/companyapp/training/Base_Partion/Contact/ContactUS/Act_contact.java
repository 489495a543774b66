/*
 * Shows the contact and about-us screen. On create it checks connectivity and asks
 * ContactPresenter for an about-us record. The presenter reports back through the ContactView
 * methods: showWait and removeWait for loading, Response for data, and onFailure or
 * onServerFailure for errors. Response copies each contact value into a private string, builds the
 * phone list and shows or hides each icon and row by whether its value holds real content. The
 * click handlers later read those same strings to build intents, so the strings stay null until a
 * response has arrived.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.Base_Partion.Blog.BlogSingle.ProviderWebView;
import garvidor.companyapp.training.Base_Partion.Contact.Adapter_PhoneNumber;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;

/**
 * Implements ContactView so the presenter built in onCreate can switch this screen between
 * loading, content, retry and no-network states.
 */
public class Act_contact extends AppCompatActivity implements ContactView {

    @BindView(R.id.iv_insta)
    public ImageView iv_insta;
    @BindView(R.id.iv_youtube)
    public ImageView iv_youtube;
    @BindView(R.id.iv_aparat)
    public ImageView iv_aparat;
    @BindView(R.id.iv_whatsapp)
    public ImageView iv_whatsapp;
    @BindView(R.id.iv_site)
    public ImageView iv_site;
    @BindView(R.id.iv_telegram_us)
    public ImageView iv_telegram_us;
    @BindView(R.id.iv_facebook)
    public ImageView iv_facebook;
    @BindView(R.id.iv_tweiter)
    public ImageView iv_tweiter;
    @BindView(R.id.tv_mail)
    public RichText tv_mail;
    @BindView(R.id.tv_phoneNumbers)
    public CustomTextView tv_phoneNumbers;
    @BindView(R.id.v_email)
    public View v_email;
    @BindView(R.id.v_telegram)
    public View v_telegram;
    @BindView(R.id.tv_telegram)
    public RichText tv_telegram;
    @BindView(R.id.view_phone)
    public View view_phone;
    @BindView(R.id.cl_call)
    public ConstraintLayout cl_call;
    @BindView(R.id.cl_email)
    public ConstraintLayout cl_email;
    @BindView(R.id.cl_telegram)
    public ConstraintLayout cl_telegram;
    @BindView(R.id.tv_about)
    public TextView tv_about;

    public Context context;
    /**
     * Raw strings from the last about-us response. onSetText treats null, empty and the literal
     * "&nbsp;" alike as absent, while the click handlers append or parse the values exactly as
     * received.
     */
    private String phone, telgram, instagram, youtube, aparat, whatsapp, site, twitter, facebook, email, telegram_channel, about_us;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.llLoading)
    public LinearLayout llLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.webView)
    public WebView webView;

    @BindView(R.id.tv_version)
    public TextView tv_version;

    /**
     * Filled by the Global application component in onCreate, and it must be set before the
     * presenter is built, because the presenter's constructor takes it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    private ContactPresenter contactPresenter;
    /**
     * Created once in onCreate, appended to by setUpRecyclerView and then handed to the phone
     * adapter.
     */
    private List<String> phoneNumbers;
    private Adapter_PhoneNumber adapter_phoneNumber;
    private ClsSharedPreference clsSharedPreference;
    @BindView(R.id.rv_phone)
    public RecyclerView rv_phone;
    private LinearLayoutManager layoutManager;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so view inflation for this activity passes through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        // Order matters here. Views are bound first, then injection fills retrofitApi for the
        // presenter constructor, and init runs last because it may call the presenter, which
        // updates the bound views.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_about_us(this);
        context = this;
        tv_title.setText(R.string.about_contact_us);
        phoneNumbers = new ArrayList<>();
        clsSharedPreference = new ClsSharedPreference(context);
        contactPresenter = new ContactPresenter(retrofitApi, this, this);
        tv_version.setText("V 1.0.0_b 1");
        init();
    }

    private void init() {
        // When offline, only the no-network overlay is shown and nothing is requested. The retry
        // click handler calls init again to re-check.
        if (Global.NetworkConnection(context)) {
            contactPresenter.getAboutUs();
            rlNoWifi.setVisibility(View.GONE);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each social icon below is visible only when its value is non-null, non-empty and not
     * "&nbsp;". Otherwise it is GONE, so it takes no space in the layout.
     */
    private void onSetText() {
        if (instagram != null && !instagram.isEmpty() && !instagram.equals("&nbsp;")) {
            iv_insta.setVisibility(View.VISIBLE);
        } else {
            iv_insta.setVisibility(View.GONE);
        }

        if (youtube != null && !youtube.isEmpty() && !youtube.equals("&nbsp;")) {
            iv_youtube.setVisibility(View.VISIBLE);
        } else {
            iv_youtube.setVisibility(View.GONE);
        }

        if (aparat != null && !aparat.isEmpty() && !aparat.equals("&nbsp;")) {
            iv_aparat.setVisibility(View.VISIBLE);
        } else {
            iv_aparat.setVisibility(View.GONE);
        }

        if (whatsapp != null && !whatsapp.isEmpty() && !whatsapp.equals("&nbsp;")) {
            iv_whatsapp.setVisibility(View.VISIBLE);
        } else {
            iv_whatsapp.setVisibility(View.GONE);
        }

        if (site != null && !site.isEmpty() && !site.equals("&nbsp;")) {
            iv_site.setVisibility(View.VISIBLE);
        } else {
            iv_site.setVisibility(View.GONE);
        }
        if (telgram != null && !telgram.isEmpty() && !telgram.equals("&nbsp;")) {
            iv_telegram_us.setVisibility(View.VISIBLE);
        } else {
            iv_telegram_us.setVisibility(View.GONE);
        }
        if (facebook != null && !facebook.isEmpty() && !facebook.equals("&nbsp;")) {
            iv_facebook.setVisibility(View.VISIBLE);
        } else {
            iv_facebook.setVisibility(View.GONE);
        }
        if (twitter != null && !twitter.isEmpty() && !twitter.equals("&nbsp;")) {
            iv_tweiter.setVisibility(View.VISIBLE);
        } else {
            iv_tweiter.setVisibility(View.GONE);
        }

        // The email and Telegram channel rows use the same test. When shown, they also display the
        // raw value, and their divider views follow the row's visibility.
        if (email != null && !email.isEmpty() && !email.equals("&nbsp;")) {
            cl_email.setVisibility(View.VISIBLE);
            v_email.setVisibility(View.VISIBLE);
            tv_mail.setText(email);
        } else {
            cl_email.setVisibility(View.GONE);
            v_email.setVisibility(View.GONE);
        }

        if (telegram_channel != null && !telegram_channel.isEmpty() && !telegram_channel.equals("&nbsp;")) {
            cl_telegram.setVisibility(View.VISIBLE);
            v_telegram.setVisibility(View.VISIBLE);
            tv_telegram.setText(telegram_channel);
        } else {
            cl_telegram.setVisibility(View.GONE);
            v_telegram.setVisibility(View.GONE);
        }

        if (telegram_channel != null && !telegram_channel.isEmpty() && !telegram_channel.equals("&nbsp;")) {
            cl_telegram.setVisibility(View.VISIBLE);
            v_telegram.setVisibility(View.VISIBLE);
            tv_telegram.setText(telegram_channel);
        } else {
            cl_telegram.setVisibility(View.GONE);
            v_telegram.setVisibility(View.GONE);
        }

        if (telegram_channel != null && !telegram_channel.isEmpty() && !telegram_channel.equals("&nbsp;")) {
            cl_telegram.setVisibility(View.VISIBLE);
            v_telegram.setVisibility(View.VISIBLE);
            tv_telegram.setText(telegram_channel);
        } else {
            cl_telegram.setVisibility(View.GONE);
            v_telegram.setVisibility(View.GONE);
        }

        // Any non-null about text, even an empty one, goes to ProviderWebView together with the
        // web view and loading layout. Only null hides the web view, the loader and the about
        // heading.
        if (about_us != null) {
            new ProviderWebView(context, ProviderWebView.TypeUse.background, webView, about_us, llLoading);
        } else {
            webView.setVisibility(View.GONE);
            llLoading.setVisibility(View.GONE);
            tv_about.setVisibility(View.GONE);
        }

    }

    /**
     * Splits the phone value on commas into phoneNumbers and binds them to a vertical
     * RecyclerView. A null or blank value hides the call row and its divider instead.
     */
    private void setUpRecyclerView(String phone) {

        if (phone != null && phone.trim().length() > 0) {
            // split the comma-separated phone list into single numbers
            int j = 0;
            // j marks where the current number starts. For "021,0912", the comma at i=3 adds "021"
            // and sets j=4, and the last index i=7 adds substring(4,8)="0912". Pieces are not
            // trimmed, and a trailing comma as the last character also adds an empty final piece.
            for (int i = 0; i < phone.length(); i++) {
                if (phone.charAt(i) == ',') {
                    phoneNumbers.add(phone.substring(j, i));
                    j = i + 1;
                }
                if (i == phone.length() - 1)
                    phoneNumbers.add(phone.substring(j, i + 1));
            }
            if (phoneNumbers.size() == 0) {
                cl_call.setVisibility(View.GONE);
                view_phone.setVisibility(View.GONE);

            } else if (phoneNumbers.size() > 1)
                tv_phoneNumbers.setText("شماره های تماس:");
            // When there is more than one number, the label text above has already been switched
            // to its plural form before the list is attached.
            layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            rv_phone.setLayoutManager(layoutManager);
            adapter_phoneNumber = new Adapter_PhoneNumber(this);
            rv_phone.setAdapter(adapter_phoneNumber);
            adapter_phoneNumber.setData(phoneNumbers);

        } else {
            cl_call.setVisibility(View.GONE);
            view_phone.setVisibility(View.GONE);
        }
    }

    /**
     * Both retry controls rerun the same connectivity check and request as the first load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.ib_tryconnection})
    public void tvAll_tryconnection(View view) {
        init();
    }

    @Override
    public void Response(Ser_AboutUs ser_aboutUs) {

        phone = ser_aboutUs.getAboutUs().getCommunication().getPhone();
        telgram = ser_aboutUs.getAboutUs().getSocialNetworks().getTelegram();
        instagram = ser_aboutUs.getAboutUs().getSocialNetworks().getInstagram();
        youtube = ser_aboutUs.getAboutUs().getSocialNetworks().getYoutube();
        aparat = ser_aboutUs.getAboutUs().getSocialNetworks().getAparat();
        whatsapp = ser_aboutUs.getAboutUs().getSocialNetworks().getWhatsapp();
        site = ser_aboutUs.getAboutUs().getSocialNetworks().getWebsite();
        twitter = ser_aboutUs.getAboutUs().getSocialNetworks().getTwitter();
        facebook = ser_aboutUs.getAboutUs().getSocialNetworks().getFacebook();
        email = ser_aboutUs.getAboutUs().getCommunication().getEmail();
        telegram_channel = ser_aboutUs.getAboutUs().getSocialNetworks().getTelegramChannel();
        about_us = ser_aboutUs.getAboutUs().getCommunication().getAboutUs();
        setUpRecyclerView(phone);
        onSetText();

    }

    @Override
    public void onFailure(String Error) {

        // A failed request hides the main content and shows the retry overlay together with a
        // short server-error toast.
        rlRetry.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure(Ser_AboutUs setGetAbout_us) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void showWait() {
        // showWait and removeWait set all four state views every time, so the screen cannot be
        // left with two states visible at once.
        cl_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

    }

    @Override
    public void removeWait() {
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_facebook)
    public void iv_facebook() {
        try {
            // The stored Facebook value is used as a path after facebook.com, so it is expected to
            // be a handle rather than a full URL.
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/" + facebook));
            startActivity(facebookIntent);
        } catch (Exception e) {
            Intent facebookIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/" + facebook));
            startActivity(facebookIntent);
        }
    }

    @OnClick(R.id.iv_tweiter)
    public void iv_tweiter() {
        try {
            Intent twetterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + twitter));
            startActivity(twetterIntent);
        } catch (Exception e) {
            Intent twetterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + twitter));
            startActivity(twetterIntent);
        }
    }

    @OnClick(R.id.iv_insta)
    public void iv_insta() {
        Intent instaItent = new Intent(Intent.ACTION_VIEW);
        // The Instagram handle is appended to the profile URL, and setPackage limits the intent to
        // the Instagram app. If that app is missing, ActivityNotFoundException leads to the same
        // URL without a package, so a browser can open it.
        Uri uri = Uri.parse("http://instagram.com/" + instagram);
        instaItent = new Intent(Intent.ACTION_VIEW, uri);
        instaItent.setPackage("com.instagram.android");
        try {
            startActivity(instaItent);
        } catch (ActivityNotFoundException e) {
            instaItent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/" + instagram));
            startActivity(instaItent);
        }
    }

    @OnClick(R.id.iv_youtube)
    public void iv_youtube() {
        Uri uri = Uri.parse(youtube);
        Intent youtubeItent = new Intent(Intent.ACTION_VIEW, uri);
        youtubeItent.setPackage("com.google.android.youtube");
        try {
            startActivity(youtubeItent);
        } catch (ActivityNotFoundException e) {
            try {
                String Url = youtube.contains("www.youtube.com") ? youtube : (youtube.startsWith("/") ? "https://www.youtube.com" + youtube : "https://www.youtube.com/" + youtube);
                youtubeItent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url));
                startActivity(youtubeItent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @OnClick(R.id.iv_aparat)
    public void iv_aparat() {
        Uri uri = Uri.parse(aparat);
        Intent aparatItent = new Intent(Intent.ACTION_VIEW, uri);
        aparatItent.setPackage("com.sabaidea.aparat");
        try {
            startActivity(aparatItent);
        } catch (ActivityNotFoundException e) {
            try {
                String Url = aparat.contains("www.aparat.com") ? aparat : (aparat.startsWith("/") ? "https://www.aparat.com" + aparat : "https://www.aparat.com/" + aparat);
                aparatItent = new Intent(Intent.ACTION_VIEW, Uri.parse(Url));
                startActivity(aparatItent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @OnClick(R.id.iv_whatsapp)
    public void iv_whatsapp() {
        // The WhatsApp number goes into the api.whatsapp.com send link. getPackageInfo throws
        // NameNotFoundException when the package is absent, which shows the not-installed toast,
        // and the view intent itself carries no package restriction.
        String Url = "https://api.whatsapp.com/send?phone=" + whatsapp;
        try {
            this.context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent whatsApp = new Intent(Intent.ACTION_VIEW);
            whatsApp.setData(Uri.parse(Url));
            this.context.startActivity(whatsApp);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this.context, this.context.getResources().getString(R.string.whats_app_app_not_installed_in_your_phone), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_site)
    public void iv_site() {
        try {
            // The site value is parsed exactly as stored, so it must already carry its scheme. Any
            // failure to start an activity is swallowed with no message.
            Intent siteItent = new Intent(Intent.ACTION_VIEW, Uri.parse(site));
            startActivity(siteItent);
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.iv_telegram_us)
    public void iv_telegram_us() {
        // The Telegram handle is appended to t.me. An empty handle shows a not-available toast
        // instead of opening anything.
        if (telgram.length() != 0) {
            Intent telegramuUsIntent = new Intent(Intent.ACTION_VIEW);
            telegramuUsIntent.setData(Uri.parse("https://t.me/" + telgram));
            try {
                startActivity(telegramuUsIntent);
            } catch (ActivityNotFoundException e) {
                telegramuUsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/" + telgram));
                startActivity(telegramuUsIntent);
            }
        } else {
            Toast.makeText(this, "فعلا در دسترس نمی باشد", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.cl_telegram)
    public void cl_telegram() {

        if (telegram_channel.length() != 0) {
            // Targets the Telegram app package first. If no activity handles it, the same
            // telegram.me link is sent without a package so another app can open it.
            Intent RobotcallIntent = new Intent(Intent.ACTION_VIEW);
            RobotcallIntent.setData(Uri.parse("http://telegram.me/" + telegram_channel));
            RobotcallIntent.setPackage("org.telegram.messenger");
            try {
                startActivity(RobotcallIntent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://telegram.me/" + telegram_channel)));
            }
        } else {
            Toast.makeText(this, "فعلا در دسترس نمی باشد", Toast.LENGTH_SHORT).show();

        }
    }

    @OnClick(R.id.cl_call)
    public void cl_call() {
        if (phone.length() != 0) {
            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed. It uses the whole stored phone string, commas included, not one entry
            // from phoneNumbers.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phone));
            startActivity(callIntent);
        }

    }

    @OnClick(R.id.cl_email)
    public void cl_email() {
        if (email.length() != 0) {
            // Sends a plain-text intent with the address in the EXTRA_EMAIL array and empty
            // subject and body. The chooser lets the user pick an app, and if none can handle it a
            // toast is shown.
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("text/plain");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(context, "ایمیل وجود ندارد", Toast.LENGTH_SHORT).show();
            }
        }

    }

}
