package com.squareup.customreport.data

import io.reactivex.Single

/**
 * Repository which exposes the functionalities needed to
 * generate and obtain information of a sales report.
 *
 */
interface SalesReportRepository {
  /**
   * Represents the result of sales report operation.
   */
  sealed class Result<out T> {
    /** Represents a success with a sales report object as [result]. */
    data class Success<out T>(val result: T) : Result<T>()

    /** Represents a failure with a [message]. */
    data class Failure(val message: String) : Result<Nothing>()
  }

  /**
   * Method to obtain a sales report based on the [reportConfig] provided.
   * The response can be either success or failure. In case of a success, we have
   * the sales report. In case of a failure, we have a message with more details.
   */
  fun salesReport(reportConfig: ReportConfig): Single<Result<SalesReport>>
}
