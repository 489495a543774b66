package garvidor.companyapp.training.Base_Partion.Splash.Model;

public class Obj_Configs {
}
