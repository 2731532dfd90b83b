/*
 * Wraps a response payload in a nullable data field.
 */
package com.cyvevo.cinema.base

class BaseResponse<T>(val data: T?)
