/*
 * Holds the static, app-wide arrays that name the tabs and the playlist request URLs for each
 * catalog section. Frontlines and Articles start empty and are the live slots. TabActivity
 * reassigns them from the numbered arrays on each launch, so every reader sees whichever section
 * was chosen last. Frontlines1 holds 19 labels, the same count as the link values 0 through 18
 * that TabActivity maps.
 */
package com.cyvonia.aplifinal;

public class Ipsum {

    /**
     * Its length decides the tab count: while it is still empty, a pager built from it has zero
     * tabs.
     */
    public static String[] Frontlines = {};
    /**
     * The labels line up with the per-link title arrays by index. Index 3 is Peliculas and index
     * 13 is PeliculaZ, and cuatro and catorce, used for link 3 and link 13, title their tab "Lista
     * de Peliculas". Labels 14 and 15, Especiales and Ovas, match quince and diez6.
     */
    public static String[] Frontlines1 = { "<< D Ball Capitulos Part1 >>",
            "<< D Ball Capitulos Part2 >>",
            "<< D Ball Capitulos Part3 >>",
            "<< D Ball Peliculas >>",
            "<< D Ball Saga de los Saiyayins >>",
            "<< D Ball Saga de Freezer >>",
            "<< D Ball El Regreso de Garlick Jr >>",
            "<< D Ball Saga de los Androides >>",
            "<< D Ball Saga de Cell >>",
            "<< D Ball Saga del Gran Saiyaman >>",
            "<< D Ball Saga de Majin Buu >>",
            "<< super-nuevos>>",
            "<< D Ball GT Episodios >>",
            "<< D Ball PeliculaZ >>",
            "<< D Ball Especiales >>",
            "<< D Ball Ovas >>",
            "<< Live Action >>",
            "<< Canciones >>",
            "<< Videos extras >>"} ;

    /**
     * Each single-entry array becomes Frontlines for one "link" value: uno for 0, dos for 1,
     * tres for 2, and so on up to diez9 for 18. One entry means the pager shows exactly one
     * tab.
     */
    public static String[] uno = {"Lista de Episodios"};
    public static String[] dos = {"Lista de Episodios"};
    public static String[] tres = {"Lista de Episodios"};
    public static String[] cuatro = {"Lista de Peliculas"};
    public static String[] cinco = {"Lista de Episodios"};
    public static String[] seis = {"Lista de Episodios"};
    public static String[] siete = {"Lista de Episodios"};
    public static String[] ocho = {"Lista de Episodios"};
    public static String[] nueve = {"Lista de Episodios"};
    public static String[] diez = {"Lista de Episodios"};
    public static String[] once = {"Lista de Episodios"};
    public static String[] doce = {"Lista de Episodios"};
    public static String[] trece = {"Lista de Episodios"};
    public static String[] catorce = {"Lista de Peliculas"};
    public static String[] quince = {"Lista de Especiales"};
    public static String[] diez6 = {"Lista de ovas"};
    public static String[] diez7 = {"Lista de Episodios"};
    public static String[] diez8 = {"Lista de Episodios"};
    /**
     * diez9 is the last slot, for link 18. Another link value needs a title array and an Articles
     * array here as well as a branch in TabActivity.
     */
    public static String[] diez9 = {"Lista de Episodios"};

    /**
     * TabActivity replaces this array as a whole and never writes into it. For link n it holds
     * Articles(n+1), which is a one-element array.
     */
    public static String[] Articles = {};
    /**
     * Each URL asks the YouTube Data API playlistItems endpoint for up to 50 items of one
     * playlist, with the snippet part, and trims the response to its items field. One request
     * therefore returns at most one page of 50. The string ends at key= with no value, so the
     * request carries a key only if one is appended.
     */
    public static String[] Articles1 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDH2tdETYbiFEE8CLl2waVWG&fields=items&key="};
    public static String[] Articles2 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDEGwWzx0q78OBaaVn1ciMpm&fields=items&key="};
    public static String[] Articles3 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDF2fqVs4sxTqFNxl-lSFlWb&fields=items&key="};
    public static String[] Articles4 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDHyYE6xwRCZSdrAHk8Lfl2d&fields=items&key="};
    public static String[] Articles5 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDEI7BZgdlM7kBGpZMmz3CoI&fields=items&key="};
    public static String[] Articles6 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDGO3fJRUVPC0J24sn5iOIPB&fields=items&key="};
    public static String[] Articles7 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDFWHiW_njg8dc-5657jwLkZ&fields=items&key="};
    public static String[] Articles8 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDGeJsL7boEHbKeZ3U08cjUv&fields=items&key="};
    public static String[] Articles9 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDHrS1fh5ohF8qkmZIY6jucl&fields=items&key="};
    public static String[] Articles10 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDEMUQmnnVVZninfjeOzVSET&fields=items&key="};
    public static String[] Articles11 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDGd21lDamJoTh-ciysTusCR&fields=items&key="};
    public static String[] Articles12 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDFNIvrK2BOE7xXpg0I-6YLc&fields=items&key="};
    public static String[] Articles13 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDENOuOiAI8yPNHnZlpRrAyH&fields=items&key="};
    public static String[] Articles14 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDGI8uIhWQ-7LwYY9tSZdBCR&fields=items&key="};
    public static String[] Articles15 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDGrt4yEZJyeaGjmnCJJwtZG&fields=items&key="};
    public static String[] Articles16 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDHuVXIQbzrSdwktyECGwAwU&fields=items&key="};
    public static String[] Articles17 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDG7gwITcnVfDZ5ANIGxuU_v&fields=items&key="};
    public static String[] Articles18 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLSOZkiJcr0xMmaxbwMH3BjDhy0GNbGbnk&fields=items&key="};
    public static String[] Articles19 = {"https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&maxResults=50&playlistId=PLgsCHaAPdKDE5yD6sdLnhdojMPac1g9Wg&fields=items&key="};
}
