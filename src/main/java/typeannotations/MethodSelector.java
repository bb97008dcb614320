package typeannotations;

import ap.a0_2;
import ap.x_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@x_2(qualifier=TypeLabels.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MethodSelector
{
  @a0_2("value")
  String[] methods();

  String[] value();
}
