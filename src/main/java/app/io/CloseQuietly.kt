package app.io

import app.util.closeQuietly as close

/** Closes [closeable], if any, ignoring any error the close throws. */
fun closeQuietly(closeable: java.io.Closeable?) = closeable.close()
