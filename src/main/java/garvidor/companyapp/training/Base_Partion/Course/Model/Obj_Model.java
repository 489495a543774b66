/*
 * A plain holder for an item's title, uuid, image path and price, each null until set. The course
 * page fills one for the course and one for its parent and passes both to the file adapter.
 */
package garvidor.companyapp.training.Base_Partion.Course.Model;

public class Obj_Model {

    private String title;
    private String uuid;
    private String image_path;
    private String price;

    public String get_title() {
        return title;
    }

    public String get_uuid() {
        return uuid;
    }

    public String get_image_path() {
        return image_path;
    }

    public String getPrice() {
        return price;
    }

    public void set_title(String title) {
        this.title = title;
    }

    public void set_uuid(String uuid) {
        this.uuid = uuid;
    }

    public void set_image_path(String image_path) {
        this.image_path = image_path;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
