package garvidor.companyapp.training.Base_Partion.FavProduct.models;

public class Ser_Favorite_Product {
}
