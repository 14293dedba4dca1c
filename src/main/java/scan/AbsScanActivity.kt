package scan

/** The scan screens' base (any binding), under the name the scan workers of this package use. */
typealias AbsScanActivity = com.selnetix.xiaoyu.scan.AbsScanActivity<*>
