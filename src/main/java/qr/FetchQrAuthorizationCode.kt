/*
 * Requests a QR authorization code and builds a QrAuthCode carrying the code and its end time in
 * milliseconds, or a SERVER error built from the response's error fields.
 */
package qr

import core.network.model.ServerResponse
import qrcode.domain.QrAuthCode
import qrcode.dto.QRCodeDataDto
import result.ApiResult
import result.ErrorResult
import result.ErrorType
import result.flatMap
import result.SuccessResult

class FetchQrAuthorizationCode(
    private val repository: QrRepositoryImpl

) {
    suspend operator fun invoke(): ApiResult<QrAuthCode> =
        repository.apiService.get(
            "api/json/qrAuthorizationCode",
            ServerResponse.serializer(QRCodeDataDto.serializer()),
            null
        ).flatMap { response ->
            val data = response.data
            // Both checks are needed: a response flagged as successful but without data still
            // becomes an error.
            if (response.isSuccess() && data != null) {
                      SuccessResult(
                          QrAuthCode(
                              code = data.qrCode,
                              // seconds to milliseconds
                              timeStamp = (data.endDate * 1000L).toLong()
                          )
                      )
                  } else {
                      ErrorResult(
                          type = ErrorType.SERVER,
                          message = response.error.message,
                          code = response.error.code,
                          null
                      )
                  }
          }
}
