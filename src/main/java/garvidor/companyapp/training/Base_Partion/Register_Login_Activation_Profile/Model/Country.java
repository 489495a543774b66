/*
 * Holds a name and a value, and renders them as display text.
 */
package garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Model;

public class Country {
    private String name;
    private String value;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Only the part before the first comma is shown: a value of "44,1" gives "Name (+44)", and
        // a value without a comma appears whole.
        return name + " (+" + value.split(",")[0] + ")";
    }
}
