/*
 * Hosts a single Frg_Dictionary_Words in flContainer and wraps its base context with ViewPump.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.words;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.training.R;

public class Act_Dictionary_Words extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary_words);
        // This runs only on first creation: after a configuration change the fragment manager
        // restores the existing fragment, and replacing it here would discard its restored state.
        if (savedInstanceState == null) {
            String categoryUuid = getIntent().getStringExtra("product_uuid");
            // A missing product_uuid extra becomes an empty string, and the fragment is always
            // started with 0 as its second argument.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flContainer, Frg_Dictionary_Words.newInstance(categoryUuid == null ? "" : categoryUuid, 0))
                    .commit();
        }
    }
}
