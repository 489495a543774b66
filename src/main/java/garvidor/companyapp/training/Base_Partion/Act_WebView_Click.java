/*
 * Shows a web page whose address is a base URL from ClsSharedPreference with the intent's
 * action_uuid appended, and keeps a loading layout up until the page finishes. onCreate sets up
 * the AdvancedWebView with a plain chrome client and the inner OAuthWebViewClient. That client
 * keeps link navigation inside the view, swaps the loading layout and web view on page start and
 * finish, closes the activity on a load error, and asks the user before going past a certificate
 * error. Both the back key and the back icon open a confirmation dialog; only one of its listeners
 * finishes the activity.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import im.delight.android.webview.AdvancedWebView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.R;

public class Act_WebView_Click extends AppCompatActivity implements AdvancedWebView.Listener {

    public ClsSharedPreference sharedPreference;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.webPayWeb_webview)
    public AdvancedWebView web_load;
    @BindView(R.id.rlPayWeb_loading)
    public RelativeLayout rl_loading;


    private String action_uuid;

    private Context contInst;


    /**
     * Kept in a field so the dialog's listeners can dismiss it. They run only on a click, after
     * this field has been assigned.
     */
    private Dialog_Custom Dialog_CustomeInst;

    private void showdialog() {
        // The first listener dismisses the dialog, finishes the activity and applies the scale
        // exit animation. The second only dismisses the dialog and leaves the user on the page.
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                finish();
                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به خروج از صفحه  هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.setTitle("خروج");
        Dialog_CustomeInst.show();
    }


    @Override
    public void attachBaseContext(final Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raychat);
        ButterKnife.bind(this);
        contInst = Act_WebView_Click.this;
        sharedPreference = new ClsSharedPreference(contInst);

        // Appended as-is to the base URL. If the extra is missing, string concatenation adds the
        // literal text null.
        action_uuid = getIntent().getStringExtra("action_uuid");

        web_load.setWebChromeClient(new WebChromeClient());
        web_load.setWebViewClient(new OAuthWebViewClient());
        web_load.setVerticalScrollBarEnabled(false);
        web_load.setHorizontalScrollBarEnabled(false);
        web_load.getSettings().setJavaScriptEnabled(true);
        // Base and uuid are joined with no separator. For example, a base B and uuid U load the
        // URL BU.
        String url = sharedPreference.get_Rey_Chat_Url() + action_uuid;
        web_load.loadUrl(url);
    }



    /**
     * Does not call super, so the back key never closes the activity directly. Leaving happens
     * only through the dialog's finishing listener.
     */
    @Override
    public void onBackPressed() {
        showdialog();
    }


    @OnClick(R.id.iv_back)
    public void ivback() {
        showdialog();
    }




    @Override
    public void onPageStarted(String url, Bitmap favicon) {

    }

    /**
     * Hides the loading layout with GONE, whereas OAuthWebViewClient uses INVISIBLE. This matters
     * because its onPageStarted shows the layout again only when it is INVISIBLE.
     */
    @Override
    public void onPageFinished(String url) {
        rl_loading.setVisibility(View.GONE);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }

    /**
     * Replaces the default client so that page loads drive the loading layout and errors close the
     * activity.
     */
    public class OAuthWebViewClient extends WebViewClient {

        private OAuthWebViewClient() {
        }

        /**
         * Loading the URL in the same view and returning true keeps links from being handed to
         * another app. This overload receives only the URL string.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Shows the web view and sets the loading layout to INVISIBLE, the exact state that
            // onPageStarted checks for.
            web_load.setVisibility(View.VISIBLE);
            rl_loading.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // A new load swaps back to the loading layout only after a finished page has left it
            // INVISIBLE. If the layout is still VISIBLE or already GONE, nothing changes.
            if (rl_loading.getVisibility() == View.INVISIBLE) {
                rl_loading.setVisibility(View.VISIBLE);
                web_load.setVisibility(View.GONE);
            }


        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any error reported through this callback closes the activity without showing a
            // message.
            finish();
        }

        @Override
        public void onReceivedSslError(final WebView webView, final SslErrorHandler handler, SslError error) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Act_WebView_Click.this);
            AlertDialog alertDialog = builder.create();
            String message = "مکن هست ";
            // The message is chosen from four known primary errors. Any other code keeps the
            // initial text, and the question is appended in every case.
            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
            }
            message += " Do you want to continue anyway?";
            alertDialog.setTitle("SSL Certificate Error");
            alertDialog.setMessage(message);
            // OK calls handler.proceed(), which continues loading past the certificate error;
            // Cancel calls handler.cancel(), which stops the load.
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            alertDialog.show();


        }

    }
}
