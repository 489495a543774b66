package garvidor.companyapp.training.Base_Partion.Bascket.CreateFactor.Model;

public class Ser_Create_factor {
}
