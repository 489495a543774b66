package ir.welnevo.dictionarymodule.utils.build_config;

/** The module's settings: the speech request code, and the page size OptionDic.start sets (TOTAL_PAGE). */
public final class BuildConfig {
    public static final int REQ_CODE_SPEECH_INPUT = 100;
    public static int TOTAL_PAGE = 20;

    private BuildConfig() {
    }
}
