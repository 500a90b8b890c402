package lib.sdkPushUp;

/**
 * Settings of the push-ad library. The ad server is not known here: its addresses point at this
 * machine until a run or a test sets them.
 */
public class Config {
	/**
	 * Each PushUp constructor overwrites TestMode. Either flag turns on error logging.
	 */
	public static boolean TestMode = false;
	public static boolean DebugMode = false;
	/** Where PushUp asks for an ad. */
	public static String adService = "http://localhost/pushup/ad";
	/** Where ViewAds reports a shown ad. */
	public static String updService = "http://localhost/pushup/update";
}
