package garvidor.companyapp.training.Base_Partion.Reagent.model;

public class IncomeDetail {
}
