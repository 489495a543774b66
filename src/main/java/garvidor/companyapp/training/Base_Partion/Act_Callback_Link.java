/*
 * Reads a deep link that opens this activity, picks up the first two query values as a link type
 * and link value, and hands both to Splash in a fresh task. It then closes itself, so the link
 * screen never stays on the back stack.
 */
package garvidor.companyapp.training.Base_Partion;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.R;

public class Act_Callback_Link extends AppCompatActivity {

    public String typeLink, valueLink;
    private Context contInst;

    private void initiInnerLike() {

        Uri uri = getIntent().getData();
        if (uri != null && uri.toString().contains("samplehost.example")) {
            String Final_Url = uri.toString();

            String[] url_final_array = Final_Url.split("\\" + "?");
            // links without a query part carry no type or value
            if (url_final_array.length > 1) {
                String[] url_arr = url_final_array[1].split("\\" + "&");

                for (int i = 0; i < url_arr.length; i++) {
                    String[] urls = url_arr[i].split("\\" + "=");
                    if (urls.length > 1) {
                        // Only the position of a pair counts, not its key, so "value=7&type=news"
                        // would swap them; pairs after the second are ignored, and a pair with no
                        // "=" leaves its field unset.
                        if (i == 0) {
                            typeLink = urls[1];
                        } else if (i == 1) {
                            valueLink = urls[1];
                        }
                    }

                }
            }

        }
        // Runs whether or not the URI matched, so Splash may receive null extras.
        Intent intent = new Intent(contInst, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        intent.putExtra("type_link", typeLink);
        intent.putExtra("value_link", valueLink);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);
        ButterKnife.bind(this);
        contInst = this;
        initiInnerLike();


    }
}
