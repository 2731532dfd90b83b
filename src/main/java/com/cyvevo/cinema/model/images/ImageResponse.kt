/*
 * Holds the untyped data returned by the image upload call.
 */
package com.cyvevo.cinema.model.images

class ImageResponse(val data: Any?)
