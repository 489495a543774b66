package garvidor.companyapp.training.Base_Partion.Training.Model;

public class Ser_AllTrainsProducts_Model {
}
