/*
 * A dialog-styled activity with two ButterKnife-bound buttons. Download opens the address in
 * Global's pdf constant through Global.openBrowser and then closes. Cancel only closes.
 */
package garvidor.companyapp.training.Base_Partion.Main.Dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

/** Offers the app's pdf reader (Global.PACKAGE_PDFREADER) for download when it is missing or too old. */
public class Dialog_DownloadPdfReader extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download_pdf_reader);
        // Binding must follow setContentView so that btn_download and btn_cancel exist when their
        // click methods are wired.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_download)
    public void onClickDownload() {
        Global.openBrowser(this, Global.BASE_GARVIDOR_PDF);
        // Finishing right after starting the browser keeps the dialog off the back stack.
        finish();
    }

    @OnClick(R.id.btn_cancel)
    public void onClickCancel() {
        finish();
    }
}
