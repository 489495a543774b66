/*
 * Maps a JSON settings object onto Java fields through Gson. Each field's @SerializedName gives
 * its JSON key, and Gson reads and writes the fields directly, so the getters and setters play no
 * part in the mapping. The top-level object carries version, server, privacy, about-us, file and
 * new-app values, plus a nested "general" object mapped to the inner class Obj_general. That inner
 * class repeats several of those keys and adds Android version, update, theme, watermark, wallet
 * and login settings. There is no shared state and no required call order: both classes only hold
 * values.
 */
package garvidor.companyapp.training.Base_Partion.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_Settings {


    @SerializedName("version_app")
    @Expose
    private String version_app;
    @SerializedName("version_text")
    @Expose
    private String version_text;
    @SerializedName("server_url")
    @Expose
    private String server_url;
    @SerializedName("privacy")
    @Expose
    private String privacy;
    @SerializedName("about_us")
    @Expose
    private String about_us;
    @SerializedName("file_url")
    @Expose
    private String file_url;
    @SerializedName("new_app_url")
    @Expose
    private String new_app_url;
    /**
     * Stays null when the JSON has no "general" key, so a caller must check getGeneral() for null
     * before reading any nested setting.
     */
    @SerializedName("general")
    @Expose
    private Obj_general general;

    /**
     * Top-level getters return exactly what Gson filled in, and a String is null whenever its key
     * was absent from the JSON.
     */
    public String getVersion_app() {
        return version_app;
    }

    public String getVersion_text() {
        return version_text;
    }

    public String getServer_url() {
        return server_url;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getAbout_us() {
        return about_us;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getNew_app_url() {
        return new_app_url;
    }

    public Obj_general getGeneral() {
        return general;
    }

    /**
     * Setters change only this in-memory object, but those values are what Gson writes if the
     * object is serialized afterwards.
     */
    public void setVersion_app(String version_app) {
        this.version_app = version_app;
    }

    public void setVersion_text(String version_text) {
        this.version_text = version_text;
    }

    public void setServer_url(String server_url) {
        this.server_url = server_url;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setNew_app_url(String new_app_url) {
        this.new_app_url = new_app_url;
    }

    public void setGeneral(Obj_general general) {
        this.general = general;
    }

    /**
     * Because this is a non-static inner class, creating one in code needs an enclosing instance,
     * as in settings.new Obj_general(). It reuses keys such as server_url, privacy, about_us,
     * file_url and new_app_url, yet keeps its own copies: a value present only at the top level
     * leaves the nested field null, and the reverse also holds.
     */
    public class Obj_general {


        @SerializedName("version_android")
        @Expose
        private String version_android;

        @SerializedName("version_text_android")
        @Expose
        private String version_text_android;

        @SerializedName("server_url")
        @Expose
        private String server_url;


        @SerializedName("update_msg")
        @Expose
        private String update_msg;
        /**
         * Numeric flags are primitive ints, so a missing key leaves them at 0 rather than null,
         * and a reader cannot tell an absent flag from an explicit 0.
         */
        @SerializedName("update_status_android")
        @Expose
        private int update_status_android;
        @SerializedName("new_app_url")
        @Expose
        private String new_app_url;
        @SerializedName("privacy")
        @Expose
        private String privacy;
        @SerializedName("rules_url")
        @Expose
        private String rules_url;

        @SerializedName("about_us")
        @Expose
        private String about_us;

        @SerializedName("show_theme_config")
        @Expose
        private int show_theme_config;

        @SerializedName("file_url")
        @Expose
        private String file_url;


        @SerializedName("config_sd_storage")
        @Expose
        private String config_sd_storage;

        @SerializedName("raychat_link")
        @Expose
        private String raychat_link;

        @SerializedName("watermark_color")
        @Expose
        private String watermark_color;


        /**
         * Size and position are ints while the colour is kept as a String exactly as sent. Nothing
         * here checks ranges or parses the colour.
         */
        @SerializedName("watermark_size")
        @Expose
        private int watermark_size;

        @SerializedName("watermark_position")
        @Expose
        private int watermark_position;


        /**
         * Kept as a String even though the name suggests a count or flag. Any numeric meaning must
         * be parsed by the reader.
         */
        @SerializedName("limited_device")
        @Expose
        private String limited_device;

        @SerializedName("status_dont_show_buy_bag")
        @Expose
        private int status_dont_show_buy_bag;

        /**
         * An int flag, separate from the privacy String above it. Both are mapped independently.
         */
        @SerializedName("privacy_status")
        @Expose
        private int privacy_status;

        @SerializedName("optional_version_android")
        @Expose
        private String optional_version_android;

        /**
         * Wallet limits arrive as strings, so comparing them numerically needs parsing first.
         * Nothing here checks that the minimum is below the maximum, or that either string is a
         * number.
         */
        @SerializedName("walletChargeMinimum")
        @Expose
        private String walletChargeMinimum;

        @SerializedName("walletChargeMaximum")
        @Expose
        private String walletChargeMaximum;

        @SerializedName("chargeWalletReagentCode")
        @Expose
        private String chargeWalletReagentCode;

        @SerializedName("base_url_dictionary")
        @Expose
        private String base_url_dictionary;

        /**
         * The JSON key is "statusForceLogin2" while the field and its accessors drop the 2.
         * Renaming the field leaves the mapping unchanged, but editing the annotation changes
         * which key is read.
         */
        @SerializedName("statusForceLogin2")
        @Expose
        private int statusForceLogin;

        public int getStatusForceLogin() {
            return statusForceLogin;
        }

        public void setStatusForceLogin(int statusForceLogin) {
            this.statusForceLogin = statusForceLogin;
        }

        /**
         * The accessor names are camelCase while the field is base_url_dictionary. Gson binds
         * through the field and its annotation, so these method names have no effect on parsing.
         */
        public String getBaseUrlDictionary() {
            return base_url_dictionary;
        }

        public void setBaseUrlDictionary(String base_url_dictionary) {
            this.base_url_dictionary = base_url_dictionary;
        }

        public String getChargeWalletReagentCode() {
            return chargeWalletReagentCode;
        }

        public void setChargeWalletReagentCode(String chargeWalletReagentCode) {
            this.chargeWalletReagentCode = chargeWalletReagentCode;
        }

        public String getWalletChargeMinimum() {
            return walletChargeMinimum;
        }

        public void setWalletChargeMinimum(String walletChargeMinimum) {
            this.walletChargeMinimum = walletChargeMinimum;
        }

        public String getWalletChargeMaximum() {
            return walletChargeMaximum;
        }

        public void setWalletChargeMaximum(String walletChargeMaximum) {
            this.walletChargeMaximum = walletChargeMaximum;
        }

        public String getOptional_version_android() {
            return optional_version_android;
        }

        public void setOptional_version_android(String optional_version_android) {
            this.optional_version_android = optional_version_android;
        }

        public int getPrivacy_status() {
            return privacy_status;
        }

        public void setPrivacy_status(int privacy_status) {
            this.privacy_status = privacy_status;
        }

        /**
         * Despite the "is" prefix, this returns the raw int rather than a boolean. Callers must
         * compare it with a number themselves, and an absent key reads as 0.
         */
        public int isStatus_dont_show_buy_bag() {
            return status_dont_show_buy_bag;
        }

        public void setStatus_dont_show_buy_bag(int status_dont_show_buy_bag) {
            this.status_dont_show_buy_bag = status_dont_show_buy_bag;
        }

        public String getVersion_android() {
            return version_android;
        }

        public void setVersion_android(String version_android) {
            this.version_android = version_android;
        }

        public String getServer_url() {
            return server_url;
        }

        public void setServer_url(String server_url) {
            this.server_url = server_url;
        }

        public String getVersion_text_android() {
            return version_text_android;
        }

        public void setVersion_text_android(String version_text_android) {
            this.version_text_android = version_text_android;
        }

        public String getUpdate_msg() {
            return update_msg;
        }

        public void setUpdate_msg(String update_msg) {
            this.update_msg = update_msg;
        }

        /**
         * Returns the raw update status number. Its meaning is left to the caller, and a missing
         * key gives 0.
         */
        public int getUpdate_status_android() {
            return update_status_android;
        }

        public void setUpdate_status_android(int update_status_android) {
            this.update_status_android = update_status_android;
        }

        public String getNew_app_url() {
            return new_app_url;
        }

        public void setNew_app_url(String new_app_url) {
            this.new_app_url = new_app_url;
        }

        public String getPrivacy() {
            return privacy;
        }

        public void setPrivacy(String privacy) {
            this.privacy = privacy;
        }

        public String getRules_url() {
            return rules_url;
        }

        public void setRules_url(String rules_url) {
            this.rules_url = rules_url;
        }


        public String getAbout_us() {
            return about_us;
        }

        public void setAbout_us(String about_us) {
            this.about_us = about_us;
        }

        /**
         * Another int switch that reads 0 when the key is absent.
         */
        public int getShow_theme_config() {
            return show_theme_config;
        }

        public void setShow_theme_config(int show_theme_config) {
            this.show_theme_config = show_theme_config;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        /**
         * Returned as the raw String from the JSON, with no path or format checks applied here.
         */
        public String getConfig_sd_storage() {
            return config_sd_storage;
        }

        public void setConfig_sd_storage(String config_sd_storage) {
            this.config_sd_storage = config_sd_storage;
        }

        public String getRaychat_link() {
            return raychat_link;
        }

        public void setRaychat_link(String raychat_link) {
            this.raychat_link = raychat_link;
        }

        public String getWatermark_color() {
            return watermark_color;
        }

        public void setWatermark_color(String watermark_color) {
            this.watermark_color = watermark_color;
        }

        public int getWatermark_size() {
            return watermark_size;
        }

        public void setWatermark_size(int watermark_size) {
            this.watermark_size = watermark_size;
        }

        public int getWatermark_position() {
            return watermark_position;
        }

        public void setWatermark_position(int watermark_position) {
            this.watermark_position = watermark_position;
        }

        public String getLimited_device() {
            return limited_device;
        }

        public void setLimited_device(String limited_device) {
            this.limited_device = limited_device;
        }
    }


}
