// Stand-in for RongCloud's ProviderTag: marks a message content type; showWarning shows the
// sending/failed icon in the conversation list.
package io.rong.imkit.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ProviderTag {

    boolean showWarning() default true;
}
