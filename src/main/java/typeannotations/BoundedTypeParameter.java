package typeannotations;

import ap.f0_2;
import ap.g0_2;
import ap.i0_2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Has no elements, so it only marks a type; runtime retention keeps it visible to reflection.
 */
@f0_2({TypeLabels.class, NamedLabel.class})
@g0_2({i0_2.EXPLICIT_LOWER_BOUND, i0_2.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface BoundedTypeParameter {}
