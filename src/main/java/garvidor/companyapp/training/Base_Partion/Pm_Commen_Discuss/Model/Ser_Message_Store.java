/*
 * An empty response model with no fields or methods.
 */
package garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model;

public class Ser_Message_Store {
}
