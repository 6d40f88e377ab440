/*
 * Writes messages to Android's Log, and every logging method is gated by the companion's isEnabled
 * flag. The level methods, under both their short and long names, pass a level constant and a tag
 * to logChunked. logChunked splits the text into 2048-character pieces and prefixes each piece
 * with a file:line location that getCallerInfo reads from the current stack. getCallerInfo reads
 * fixed stack positions, so the call depth from the caller's code down to logChunked must stay the
 * same for the reported location to be right. printStackTrace and showCallStack are further
 * outputs behind the same flag.
 */
package app.log

import android.util.Log

class Logger {
    @Suppress("MemberVisibilityCanPrivate")
    companion object {
        @JvmStatic
        val isEnabled: Boolean = false

        /**
         * Returns "(File.kt:line) " for the frame at depth 5, or for depth 6 when the existing
         * fallback applies. It returns an empty string when the stack has 5 or fewer frames.
         */
        private fun getCallerInfo(): String {
            val ste: Array<StackTraceElement> = Thread.currentThread().stackTrace
            var callerInfo = ""
            if (5 < ste.size) {
                val index = when (!ste[5].fileName.isNullOrEmpty()) {
                    // 5번째 프레임에 파일 이름이 없으면 6번째 프레임을 호출 위치로 사용.
                    true -> 5
                    else -> 6
                }
                callerInfo = "(${ste[index].fileName}:${ste[index].lineNumber}) "
            }
            return callerInfo
        }

        /**
         * Pieces are written in order with the same tag and level, so a long message reads back as
         * consecutive log lines.
         */
        private fun logChunked(logType: Int, tag: String, logValue: String) {
            if (isEnabled) {
                try {
                    // An empty tag falls back to the same "applog" tag that the one-argument
                    // methods pass.
                    val tag_ = if ("" == tag) {
                        "applog"
                    } else {
                        tag
                    }

                    val chunkSize = 2048
                    // Integer division makes chunks the last piece index, so the loop runs chunks
                    // + 1 times. For example, 5000 characters give chunks = 2 and the pieces
                    // [0,2048), [2048,4096) and [4096,5000).
                    val chunks = logValue.length / chunkSize

                    for (i in 0..chunks) {
                        val max = chunkSize * (i + 1)

                        val builder = StringBuilder()
                        // Caller info is read again for every piece at the same stack depth, so
                        // every piece carries the same location.
                        builder.append(getCallerInfo())
                        // The "(i/chunks) " counter, such as "(1/2) ", appears only when the text
                        // spans more than one piece. An empty or short message becomes one line
                        // without a counter.
                        if (chunks > 0)
                            builder.append("($i/$chunks) ")
                        // The last piece runs to the end of the text. When the length is an exact
                        // multiple of 2048, that last piece is empty.
                        builder.append(if (max >= logValue.length)
                            logValue.substring(chunkSize * i)
                        else
                            logValue.substring(chunkSize * i, max)
                        )

                        // Any level value not listed below is written at info level.
                        when (logType) {
                            Log.VERBOSE -> Log.v(tag_, builder.toString())
                            Log.DEBUG -> Log.d(tag_, builder.toString())
                            Log.INFO -> Log.i(tag_, builder.toString())
                            Log.WARN -> Log.w(tag_, builder.toString())
                            Log.ERROR -> Log.e(tag_, builder.toString())
                            else -> Log.i(tag_, builder.toString())
                        }
                    }
                } catch (e: Exception) {
                    // Failures while slicing or writing go to printStackTrace, which prints only
                    // when isEnabled is true.
                    Logger.printStackTrace(e)
                }
            }
        }

        @JvmStatic
        fun printStackTrace(e: Throwable?) {
            // A null throwable is ignored.
            if (isEnabled && e != null)
                e.printStackTrace()
        }

        /**
         * The one-argument forms use the "applog" tag, which is also the tag logChunked
         * substitutes for an empty one.
         */
        @JvmStatic
        fun i(log: String) {
            if (isEnabled) {
                logChunked(Log.INFO, "applog", log)
            }
        }


        @JvmStatic
        fun i(tag: String, log: String) {
            if (isEnabled) {
                logChunked(Log.INFO, tag, log)
            }
        }

        @JvmStatic
        fun d(log: String) {
            if (isEnabled) {
                logChunked(Log.DEBUG, "applog", log)
            }
        }

        @JvmStatic
        fun d(tag: String, log: String) {
            if (isEnabled) {
                logChunked(Log.DEBUG, tag, log)
            }
        }

        @JvmStatic
        fun w(log: String) {
            if (isEnabled) {
                logChunked(Log.WARN, "applog", log)
            }
        }

        @JvmStatic
        fun w(tag: String, log: String) {
            if (isEnabled) {
                logChunked(Log.WARN, tag, log)
            }
        }

        @JvmStatic
        fun e(log: String) {
            if (isEnabled) {
                logChunked(Log.ERROR, "applog", log)
            }
        }

        @JvmStatic
        fun e(tag: String, log: String) {
            if (isEnabled) {
                logChunked(Log.ERROR, tag, log)
            }
        }

        // debug, info and error are the long names some callers use for d, i and e; they call
        // logChunked directly so the caller frame stays where getCallerInfo looks for it.
        @JvmStatic
        fun debug(log: String) {
            if (isEnabled) {
                logChunked(Log.DEBUG, "applog", log)
            }
        }

        @JvmStatic
        fun debug(tag: String, log: String) {
            if (isEnabled) {
                logChunked(Log.DEBUG, tag, log)
            }
        }

        @JvmStatic
        fun info(log: String) {
            if (isEnabled) {
                logChunked(Log.INFO, "applog", log)
            }
        }

        @JvmStatic
        fun info(tag: String, log: String) {
            if (isEnabled) {
                logChunked(Log.INFO, tag, log)
            }
        }

        /**
         * error has only a tagged form here; untagged error text goes through e(log).
         */
        @JvmStatic
        fun error(tag: String, log: String) {
            if (isEnabled) {
                logChunked(Log.ERROR, tag, log)
            }
        }

        @Suppress("unused")
        @JvmStatic
        fun v(log: String) {
            if (isEnabled) {
                logChunked(Log.VERBOSE, "applog", log)
            }
        }

        @Suppress("unused")
        @JvmStatic
        fun v(tag: String, log: String) {
            if (isEnabled) {
                logChunked(Log.VERBOSE, tag, log)
            }
        }

        /**
         * Returns a fixed string literal and, unlike the logging methods, does not check
         * isEnabled.
         */
        @JvmStatic
        fun getGitHash(): String {
          return "b2c3e809f"
        }

        @JvmStatic
        fun showCallStack() {
            // Writes every frame of the current thread as one Log.i call, with no chunking and no
            // caller prefix. The frames for the stack walk and for showCallStack itself are
            // included.
            if (isEnabled) {
                val stringBuilder = StringBuilder()

                Thread.currentThread().stackTrace.forEach {
                    stringBuilder.append("(${it.fileName}:${it.lineNumber}) ${it.methodName} isNative : ${it.isNativeMethod}\n")
                }

                Log.i("applog", stringBuilder.toString())
            }

        }
    }
}
