/* Stand-in for the app's obfuscated API-client holder e.d.b.b.a_2 (ApiClient.getClient()): gives the i.b0 client of the symbols service. */
package e.d.b.b;

import i.b0;

/**
 * Holder of the symbols-service client. The base URL is a setting: the system property
 * "symbols.base.url", by default http://localhost:8089/ (the stand-in server symbolserver.SymbolServer).
 */
public class a_2 {
    public static final String BASE_URL_PROPERTY = "symbols.base.url";

    /** getClient(): a client for the base URL currently set. */
    public static b0 m() {
        return new b0(System.getProperty(BASE_URL_PROPERTY, "http://localhost:8089/"));
    }
}
