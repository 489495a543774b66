package garvidor.companyapp.training.utils;

/**
 * Kinds of course file that can be decrypted and saved, with the file type number the server gives them.
 */
public enum TYPE_DECRYPT {
    VIDEO(1),
    VOICE(2),
    PDF(3);

    private final int value;

    TYPE_DECRYPT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
