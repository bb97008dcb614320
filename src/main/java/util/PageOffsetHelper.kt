/*
 * Maps a page number to a row offset with a fixed page size.
 */
package util

/**
 * Turns a page number into the row offset that the paged queries bind to OFFSET. Pages count from
 * 0, and every paged caller asks for pages of 50 rows.
 */
object PageOffsetHelper {

    private const val PAGE_SIZE = 50

    /**
     * Page 3 gives offset 150, covering rows 150 to 199.
     */
    fun offsetForPage(page: Int): Int = page * PAGE_SIZE
}
