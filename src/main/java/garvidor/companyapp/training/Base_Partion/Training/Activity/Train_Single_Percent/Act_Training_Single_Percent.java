package garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single_Percent;

import androidx.fragment.app.Fragment;

import garvidor.companyapp.training.Base_Partion.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.training.Base_Partion.Training.Fragment.Train_Percent.Frg_Training_Percent;

/** The training's page in progress mode: its courses in tabs by the user's progress. */
public class Act_Training_Single_Percent extends Act_Training_Single {

    @Override
    protected Fragment createFragment() {
        Frg_Training_Percent training = new Frg_Training_Percent();
        training.set_product_uuid(product_uuid);
        return training;
    }
}
