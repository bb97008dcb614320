package typeannotations;

import ap.f0_2;
import ap.h_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@h_2
@f0_2({})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface TypeLabels
{
  // Defaults to an empty array, so the annotation can be written with no value.
  String[] value() default {};
}
