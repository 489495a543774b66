package garvidor.companyapp.training.trainings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import garvidor.companyapp.training.Base_Partion.Main.Activity.Act_Main;
import garvidor.companyapp.training.Base_Partion.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.training.Base_Partion.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Host;
import garvidor.companyapp.training.R;

/** Jobs 5, 6, 8, 25 each through the screens the app opens them from, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TrainingJobsTest {

    static Act_Main home() throws Exception {
        Host.signIn();
        Act_Main main = (Act_Main) Host.launch();
        Host.waitFor(() -> main.getLoading() == 0);
        return main;
    }

    static List<String> texts(Activity a) {
        return Host.visibleTexts(a.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text, then clicks the view that shows it (or its first clickable parent). */
    static void clickText(Activity a, String text) throws Exception {
        View v = Host.waitFor(() -> find(a.getWindow().getDecorView(), text));
        while (!v.isClickable() && v.getParent() instanceof View)
            v = (View) v.getParent();
        assertTrue(v.performClick());
    }

    /** Host.startNext, passing over the permission requests the screens make on the way. */
    static Activity next(Activity from) throws Exception {
        Intent intent = Host.waitFor(() -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null && i.getComponent() == null) ;
            return i;
        });
        return Host.start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null)
                    return v;
            }
        return null;
    }

    @Test
    public void trainingsListOpensATrainingThatIsBoughtFromTheWallet() throws Exception {
        Act_Main main = home();
        main.bvTrain.performClick();
        Activity list = next(main);
        assertEquals(Act_List_All_Train.class, list.getClass());
        clickText(list, "Grammar from the start");
        Activity single = next(list);
        assertEquals(Act_Training_Single.class, single.getClass());
        Host.waitFor(() -> texts(single).contains("Tenses"));
        single.findViewById(R.id.tv_payment).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_pay_bag).performClick();
        Activity wallet = next(single);
        assertEquals(Dialog_Codeoffe_wallet.class, wallet.getClass());
        wallet.findViewById(R.id.tvNext).performClick();
        Activity bought = next(wallet);
        assertEquals("tr-1", bought.getIntent().getStringExtra("product_uuid"));
        Host.waitFor(() -> texts(bought).contains("ثبت نام شده"));

        Activity mine = Host.start(Act_MyTrains.class, new Intent());
        Host.waitFor(() -> texts(mine).contains("Grammar from the start"));
        assertTrue(texts(mine).contains("Everyday speaking"));
    }
}
