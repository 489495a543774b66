/*
 * Stores itself in AppDictionary.activity and runs AppDictionary init before the layout is set.
 */
package ir.welnevo.dictionarymodule.ui.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ir.welnevo.dictionarymodule.R;
import ir.welnevo.dictionarymodule.utils.application.AppDictionary;

/** The module's screen: its navigation host (my_nav_fragment) starts at DashBoardFragment. */
public class DictionaryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppDictionary.activity = this;
        new AppDictionary().init(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dictionary);
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so a newer instance that has already replaced it
        // keeps its reference.
        if (AppDictionary.activity == this) AppDictionary.activity = null;
        super.onDestroy();
    }
}
