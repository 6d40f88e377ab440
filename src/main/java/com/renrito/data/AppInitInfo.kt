/*
 * Holds the start-up settings as a tree of Kotlin classes that Gson fills from the init JSON.
 * Every address is kept as raw text, and nothing checks it.
 */
package com.renrito.data

import com.google.gson.GsonBuilder
import com.google.gson.InstanceCreator
import com.renrito.data.init.AppConfiguration
import com.renrito.data.init.UserConfig

/**
 * The app's start-up settings from the server's init JSON: the addresses of every later API and
 * page, the update and repair flags, the user and my-page configuration.
 */
class AppInitInfo {
    /**
     * These four sections are created here with their defaults, so they stay non-null when the
     * JSON leaves them out; every other section stays null.
     */
    val appConfiguration: AppConfiguration = AppConfiguration()
    val user: UserConfig = UserConfig()
    val mypage: Mypage = Mypage()
    val delivery: Delivery = Delivery()
    val wStyle: WStyle? = null
    val urls: Urls? = null
    val verticalGnb: VerticalGnb? = null
    /** The company information and terms shown at the foot of the home feed. */
    val notification: com.renrito.data.init.InitDataModel? = null
    val push: Push? = null

    /**
     * Fills this object from the init JSON; false when the text is not an init JSON object.
     */
    fun parseInit(json: String): Boolean {
        // The InstanceCreator hands Gson this object as the root, so parsed values land in it
        // rather than in a new copy, and Gson writes the val fields by reflection. Keys missing
        // from the JSON keep their earlier values, so a second call merges, while a section that
        // is present replaces the old nested object whole.
        return try {
            GsonBuilder().registerTypeAdapter(AppInitInfo::class.java, InstanceCreator { this })
                .create().fromJson(json, AppInitInfo::class.java) != null
        } catch (e: RuntimeException) {
            // Malformed JSON, or a root that is not an object, throws a RuntimeException and gives
            // false, but fields written before the error stay written. Empty text or "null" makes
            // fromJson return null, which also gives false.
            false
        }
    }

    /**
     * My-page sections; each stays null unless its key is in the JSON, so callers check before
     * use.
     */
    class Mypage {
        val main: Main? = null
        val counsel: Counsel? = null
        val claim: Claim? = null
        val qna: Qna? = null
        val chatbot: Chatbot? = null
        val notice: Notice? = null

        class Main {
            val titleName: String? = null
            val apiUrl: String? = null
            val orderStatus: OrderStatus? = null

            class OrderStatus {
                val apiUrl: String? = null
                val timeout: Long? = null
            }
        }

        class Counsel {
            val list: Page? = null
            val write: Page? = null
            val replyUrl: String? = null
            val deleteUrl: String? = null
            val insertUrl: String? = null
        }

        class Page {
            val name: String? = null
            val url: String? = null
        }

        class Claim {
            val live: Upload? = null
            val delivery: Upload? = null

            class Upload {
                val uploadUrl: String? = null
            }
        }

        class Qna {
            val titleName: String? = null
            val delivery: Delivery? = null

            class Delivery {
                val listUrl: String? = null
                val replyUrl: String? = null
                val deleteUrl: String? = null
            }
        }

        class Chatbot {
            /**
             * Stays false unless the JSON sets it, because the declared default holds for keys
             * that are left out.
             */
            val isService: Boolean = false
        }

        /** The notice list: its title, address and tabs (the value each tab asks the list for). */
        class Notice {
            val name: String? = null
            val url: String? = null
            val tabs: List<Tab>? = null

            class Tab {
                val label: String? = null
                val value: String? = null
            }
        }
    }

    class Delivery {
        val urls: Urls? = null

        class Urls {
            val promotion: String? = null
            val event: String? = null
            val purchaseComplete: String? = null
            val lowestUpload: String? = null
            val dealDetail: String? = null
            val productDetail: String? = null
            /** The cart page. */
            val cart: String? = null
        }
    }

    class WStyle {
        val link: Link? = null

        class Link {
            val deal: String? = null
            val product: String? = null
            val category: String? = null
            val brand: String? = null
            val exhibition: String? = null
            val weekly: String? = null
        }
    }

    class Urls {
        val api: Api? = null
        val link: Link? = null

        class Api {
            val wishList: WishList? = null
            val autoComplete: AutoComplete? = null
            val recently: Recently? = null

            class WishList {
                val url: Url? = null

                class Url {
                    val product: Product? = null
                    val brand: Brand? = null

                    class Product {
                        val wish: String? = null
                        val unWish: String? = null
                        val list: String? = null
                    }

                    class Brand {
                        val list: String? = null
                        val wish: String? = null
                        val unWish: String? = null
                    }
                }
            }

            class AutoComplete {
                val assistBrandName: String? = null
                val assistProductName: String? = null
            }

            class Recently {
                val product: String? = null
                val brand: String? = null
            }
        }

        class Link {
            /** The search result page, with ":value" where the keyword goes. */
            val search: String? = null
        }
    }

    class VerticalGnb {
        /**
         * Entries in the order of the JSON array, each with an id, a name and a uri, all of which
         * may be null.
         */
        val loc: List<Loc>? = null

        class Loc {
            val locId: String? = null
            val locName: String? = null
            val uri: String? = null
        }
    }

    /** The push server: token registration and receive confirmation. */
    class Push {
        /**
         * Both addresses stay null until the init JSON supplies them, so push calls check them
         * first.
         */
        val registUrl: String? = null
        val confirmUrl: String? = null
    }
}
