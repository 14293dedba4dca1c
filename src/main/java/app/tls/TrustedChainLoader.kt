/*
 * Supplies a certificate chain on invocation, resolved through the owner's resultBus. Mode 0
 * resolves a given list under a string key, while any other mode first fetches the chain from a
 * ChainSource and resolves it under the request key.
 */
package app.tls

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * Supplies a certificate chain; [mode] selects which of the two call sites this instance serves.
 */
class TrustedChainLoader(
    val owner: PrivacyDialogs,
    val input: Any?,
    val extra: Any?,
    val mode: Int,
) : Lambda<List<Certificate>>(0), () -> List<Certificate> {

    override fun invoke(): List<Certificate> = buildChain()

    fun buildChain(): List<Certificate> {
        return when (mode) {
            0 -> {
                val trustedCertificates = input as List<Certificate>
                // If resultBus is null or resolve returns null, the input list is used unchanged.
                val chain = owner.resultBus?.resolve(
                    extra as String,
                    trustedCertificates,
                ) ?: trustedCertificates
                chain.map { it as X509Certificate }
            }
            else -> {
                // Unlike mode 0, a null resultBus here throws NullPointerException instead of
                // falling back.
                val resultBus = owner.resultBus!!
                val source = input as ChainSource
                val chain = source.fetch()
                val args = extra as CallArgs
                resultBus.resolve(
                    args.request.key,
                    chain,
                )
            }
        }
    }
}
