package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import utils.FileUtils

/** Collects the flow, running the collector body (a decompiled coroutine body) for each value. */
suspend fun <T> collectFlow(flow: Flow<T>, body: Function2<T, Continuation<Unit>, Any?>) = FileUtils.collect(flow, body)
