package garvidor.companyapp.training.Base_Partion.Wallet_Payment.Model;

public class Ser_Wallet_Product {
}
