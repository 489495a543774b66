/*
 * Gson mapping for a response whose about_us object splits into communication (phone, email and an
 * about_us text) and social_networks (one string per network). Gson fills the nested static
 * classes by reflection, so any getter returns null when its object or key is missing. Check each
 * level before going down; for example, getAboutUs().getCommunication() is null when communication
 * is absent.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_AboutUs {

    @SerializedName("about_us")
    @Expose
    private AboutUs aboutUs;

    public AboutUs getAboutUs() {
        return aboutUs;
    }

    /**
     * Static nested, so Gson can build it without an enclosing Ser_AboutUs instance.
     */
    public static class AboutUs {

        @SerializedName("communication")
        @Expose
        private Communication communication;
        @SerializedName("social_networks")
        @Expose
        private SocialNetworks socialNetworks;

        public Communication getCommunication() {
            return communication;
        }

        public SocialNetworks getSocialNetworks() {
            return socialNetworks;
        }
    }

    public static class Communication {

        @SerializedName("phone")
        @Expose
        private String phone;
        @SerializedName("email")
        @Expose
        private String email;
        /**
         * Uses the same JSON key as the outer about_us field, but here the value is a string, not
         * an object.
         */
        @SerializedName("about_us")
        @Expose
        private String aboutUs;

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getAboutUs() {
            return aboutUs;
        }
    }

    /**
     * Each field holds whatever string the server sends for that network. Nothing here checks
     * whether it is a URL or a handle.
     */
    public static class SocialNetworks {

        @SerializedName("instagram")
        @Expose
        private String instagram;
        @SerializedName("telegram")
        @Expose
        private String telegram;
        @SerializedName("telegram_channel")
        @Expose
        private String telegramChannel;
        @SerializedName("youtube")
        @Expose
        private String youtube;
        @SerializedName("aparat")
        @Expose
        private String aparat;
        @SerializedName("whatsapp")
        @Expose
        private String whatsapp;
        @SerializedName("website")
        @Expose
        private String website;
        @SerializedName("twitter")
        @Expose
        private String twitter;
        @SerializedName("facebook")
        @Expose
        private String facebook;

        public String getInstagram() {
            return instagram;
        }

        public String getTelegram() {
            return telegram;
        }

        public String getTelegramChannel() {
            return telegramChannel;
        }

        public String getYoutube() {
            return youtube;
        }

        public String getAparat() {
            return aparat;
        }

        public String getWhatsapp() {
            return whatsapp;
        }

        public String getWebsite() {
            return website;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getFacebook() {
            return facebook;
        }
    }
}
