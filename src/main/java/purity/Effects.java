/*
 * Declares a runtime-visible annotation for methods and constructors, plus a nested EffectKind
 * enum with two constants; no annotation element refers to that enum.
 */
package purity;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Documented
public @interface Effects
{
  public static enum EffectKind
  {
    SIDE_EFFECT_FREE,
    DETERMINISTIC;

    private EffectKind() {}
  }
}
