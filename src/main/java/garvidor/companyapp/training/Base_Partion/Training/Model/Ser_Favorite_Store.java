package garvidor.companyapp.training.Base_Partion.Training.Model;

public class Ser_Favorite_Store {
}
