/*
 * The view side of the contact screen, with the TView callbacks typed to Ser_AboutUs.
 */
package garvidor.companyapp.training.Base_Partion.Contact.ContactUS;

import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_AboutUs;
import garvidor.companyapp.training.Srtuctures.TView;

public interface ContactView extends TView<Ser_AboutUs> {
}
