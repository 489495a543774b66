package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

public class Obj_Pay_Cafebazaar {
}
