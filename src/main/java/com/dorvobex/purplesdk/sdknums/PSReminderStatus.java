/*
 * Its only constant is DEFAULT; renaming it breaks rows stored under the old name.
 */
package com.dorvobex.purplesdk.sdknums;

/**
 * State of a programme reminder; stored by name() in the status column.
 */
public enum PSReminderStatus {
    DEFAULT
}
