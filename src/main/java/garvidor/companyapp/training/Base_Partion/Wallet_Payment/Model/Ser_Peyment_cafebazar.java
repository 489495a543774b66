package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

public class Ser_Peyment_cafebazar {
}
