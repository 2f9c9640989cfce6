/* Stand-in for retrofit2.http.GET (obfuscated name i.h0.f_2). */
package i.h0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a service method as a GET of the given path, relative to the client's base URL.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface f_2 {
    String value();
}
