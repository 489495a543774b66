package garvidor.companyapp.training.Base_Partion.Bascket.CompeleteInfo.Models;

public class Ser_delivery_information {
}
