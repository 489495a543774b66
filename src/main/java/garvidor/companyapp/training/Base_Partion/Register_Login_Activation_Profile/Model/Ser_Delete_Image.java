/*
 * Declares no fields or methods, so an instance carries no data.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

public class Ser_Delete_Image {
}
