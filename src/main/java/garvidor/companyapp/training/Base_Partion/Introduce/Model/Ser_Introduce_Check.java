package garvidor.companyapp.training.Base_Partion.Introduce.Model;

public class Ser_Introduce_Check {
}
