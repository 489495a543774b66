package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

public class Ser_Push {
}
