package typeannotations;

import ap.f0_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@f0_2(TypeLabels.class)
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NamedLabel
{
  // Has no default, so every use must give a name, e.g. @NamedLabel("x").
  String value();
}
